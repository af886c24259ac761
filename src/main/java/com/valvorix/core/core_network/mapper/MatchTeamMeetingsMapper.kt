/*
 * Maps the meetings fragment and the two lite teams into the head-to-head block.
 * mapMeetingsHistory requires both teams and at least one meeting. It takes the win, draw and loss
 * counts as given and groups the meetings by tournament name with groupBy, which keeps first-seen
 * order. toBrief converts each side of each meeting.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.common.common_models.domain.match_new.MatchMeetingModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingsHistoryModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamBrief
import com.valvorix.common.common_models.domain.match_new.MatchTeamsMeetingModel
import com.valvorix.core.core_network.fragment.MatchMeetingsFragment
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment
import com.valvorix.core.core_network.fragment.MatchTeamShortDataFragment

/**
 * The head-to-head record of a match's teams and their earlier meetings, grouped by tournament in
 * the server's order. Null without both teams or any meeting.
 */
class MatchTeamMeetingsMapper(
    private val commonMapper: CoreMappers
) {

    fun mapMeetingsHistory(
        homeTeam: MatchTeamLiteFragment?,
        awayTeam: MatchTeamLiteFragment?,
        versus: MatchMeetingsFragment?,
    ): MatchMeetingsHistoryModel? {
        val home = homeTeam ?: return null
        val away = awayTeam ?: return null
        // A null versus or a null match list becomes the empty list and so gives null.
        val matches = versus?.matches.orEmpty().map { it.matchShortDataFragment }
        if (matches.isEmpty()) return null
        // Missing counts become 0. Start times go from seconds to milliseconds by multiplying by
        // 1000. The header teams take the lite team's plain name and main logo, without
        // pickPersonName.
        return MatchMeetingsHistoryModel(
            win = versus?.stat?.win ?: 0,
            draw = versus?.stat?.draw ?: 0,
            loss = versus?.stat?.loss ?: 0,
            meetings = matches.groupBy { it.season.tournament.name }.map { (tournament, games) ->
                MatchTeamsMeetingModel(
                    tournamentName = tournament,
                    meetings = games.map { game ->
                        MatchMeetingModel(
                            id = game.id,
                            homeTeam = toBrief(game.home?.matchTeamShortDataFragment),
                            awayTeam = toBrief(game.away?.matchTeamShortDataFragment),
                            startTime = game.scheduledAtStamp * 1000L,
                            hadPenalties = game.hadPenalties,
                        )
                    },
                )
            },
            homeTeam = MatchTeam(home.id, home.name, home.logo?.main.orEmpty()),
            awayTeam = MatchTeam(away.id, away.name, away.logo?.main.orEmpty()),
        )
    }

    /**
     * Each side of a meeting gets its name from pickPersonName with the tag info, unlike the two
     * header teams. A missing side gives an empty id and logo and null scores.
     */
    private fun toBrief(team: MatchTeamShortDataFragment?) = MatchTeamBrief(
        id = team?.team?.id.orEmpty(),
        name = commonMapper.pickPersonName(team?.team?.tag?.tagTeamInfoFragment, team?.team?.name),
        logo = team?.team?.logo?.main.orEmpty(),
        score = team?.score,
        penaltyScore = team?.penaltyScore,
    )
}
