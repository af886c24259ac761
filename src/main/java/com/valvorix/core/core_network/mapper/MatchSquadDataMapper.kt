/*
 * Converts both squad fragments and the match events into MatchEventsWidgetData.
 * mapMatchEventsWidgetData checks that each side has both its squad and its lite team. It turns
 * each pair into a MatchSquadTeamModel through mapSquadTeam, and decides from the scheduled start
 * and the clock whether the match is over. mapSquadTeam builds every player from mapPlayer, then
 * copies in line-up details, using LineUpMapper and CoreMappers for positions and tag names.
 * MatchEventsMapper maps the events.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayerCoordinates
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match_new.MatchEventsWidgetData
import com.valvorix.common.common_models.domain.match_new.MatchSquadCoachModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadPlayerModel
import com.valvorix.common.common_models.domain.match_new.MatchSquadTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchStatModel
import com.valvorix.common.common_models.domain.match_new.PlayerNationality
import com.valvorix.common.common_models.domain.match_new.SquadLineUpPlayer
import com.valvorix.common.common_models.domain.match_new.SubstitutionPersonData
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchSquadPlayerFragment
import com.valvorix.core.core_network.fragment.MatchSquadTeamFragment
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment

/**
 * Both teams' squads of a match (line-up, injured, coach and formation) with the match events.
 */
class MatchSquadDataMapper(
    private val commonMapper: CoreMappers,
    private val lineUpMapper: LineUpMapper,
    private val matchEventsMapper: MatchEventsMapper,
) {

    /**
     * Null when a team's squad or its lite data is missing. A match is finished once its scheduled
     * start lies more than the match duration (plus extra time after penalties) in the past.
     */
    fun mapMatchEventsWidgetData(
        home: MatchSquadTeamFragment?,
        away: MatchSquadTeamFragment?,
        homeLite: MatchTeamLiteFragment?,
        awayLite: MatchTeamLiteFragment?,
        scheduledAt: Int,
        hadPenalties: Boolean,
        matchEvents: MatchEventsFragment?,
    ): MatchEventsWidgetData? {
        // Home is mapped before away is checked, so a missing away side still returns null, only
        // after the home work.
        val homeTeam = mapSquadTeam(home ?: return null, homeLite ?: return null, TeamSide.HOME)
        val awayTeam = mapSquadTeam(away ?: return null, awayLite ?: return null, TeamSide.AWAY)
        // Penalties mean extra time, so the window grows from 90 to 120 minutes.
        val duration = if (hadPenalties) EXTRA_TIME_MINUTES else MATCH_MINUTES
        // The Long constants make the sum Long before the multiplication by 1000, so a start in
        // seconds near current epoch values cannot overflow Int. Example: scheduledAt 1000 without
        // penalties gives (1000 + 90 × 60) × 1000 = 6,400,000 ms. The match counts as finished
        // once the clock passes that.
        return MatchEventsWidgetData(
            isFinished = System.currentTimeMillis() > (scheduledAt + duration * SECONDS_IN_MINUTE) * MILLIS,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            matchEvents = matchEventsMapper.mapEvents(matchEvents),
            durationMinutes = duration,
        )
    }

    /**
     * The lite fragment supplies id, tag, logo and name; the squad supplies players, coach and
     * formation.
     */
    fun mapSquadTeam(squad: MatchSquadTeamFragment, team: MatchTeamLiteFragment, side: TeamSide): MatchSquadTeamModel {
        val lineUp = squad.starting_lineup.matchSquadLineUpListFragment
        // The squad's formation code wins over the line-up's; with neither, the name is empty.
        // Injured players get isInjured and a field position but none of the line-up details.
        return MatchSquadTeamModel(
            id = team.id,
            tagId = team.tag?.id.orEmpty(),
            logo = team.logo?.main.orEmpty(),
            name = commonMapper.pickPersonName(team.tag?.tagTeamInfoFragment, team.name),
            lineUp = lineUp.list?.mapNotNull { line ->
                val player = line?.player?.matchSquadPlayerFragment ?: return@mapNotNull null
                // Line entries that are null or have no player are skipped. Each player gets its
                // base data from mapPlayer, then copy adds number, position and starting flag.
                // Substitutions keep only playerOut, with a null minute. Stats are flattened
                // across all blocks in order. Only vertical coordinates are used, with a missing
                // axis set to 0.
                MatchSquadPlayerModel(
                    mapPlayer(player).copy(
                        playerNumber = line.jersey_number,
                        playersPosition = line.type?.let { type -> lineUpMapper.mapStatTypePosition(type) },
                        isStartingLineUp = line.lineupStarting,
                        substitutionPlayerOut = line.substitutions?.mapNotNull { change ->
                            change.playerOut?.let { out -> SubstitutionPersonData(id = out.id, name = out.name, minute = null) }
                        },
                        matchStats = line.statListBlocks?.flatMap { block ->
                            block.stat.orEmpty().map { MatchStatModel(type = it.name.orEmpty(), value = it.value.orEmpty()) }
                        },
                        playerCoordinates = line.coordinates?.vertical?.let { point ->
                            PlayerCoordinates(x = point.x?.toFloat() ?: 0f, y = point.y?.toFloat() ?: 0f)
                        },
                        startingInPrevMatch = line.startXIPrevMatch,
                        isCaptain = line.captain,
                    )
                )
            },
            injured = lineUp.injured?.map { injured ->
                MatchSquadPlayerModel(
                    mapPlayer(injured.matchSquadPlayerFragment).copy(
                        playersPosition = commonMapper.mapPlayersPosition(injured.fieldPosition),
                        isInjured = true,
                    )
                )
            },
            coach = squad.starting_lineup.manager?.statManagerFragment?.let { coach ->
                MatchSquadCoachModel(
                    id = coach.id,
                    tagId = coach.tag?.id.orEmpty(),
                    image = coach.avatar?.main.orEmpty(),
                    nameFromStat = PersonNameDataModel(coach.firstName.orEmpty(), coach.lastName.orEmpty(), coach.name.orEmpty()),
                    nameFromTag = commonMapper.mapLineUp(coach.tag?.tagPersonInfoFragment),
                    nationalityFlags = listOfNotNull(coach.nationality?.picture?.main),
                )
            },
            formationName = squad.formation?.code ?: lineUp.formation?.code.orEmpty(),
            teamSide = side,
        )
    }

    /**
     * Leaves playersPosition null. Both callers set it through copy: from the line type for
     * line-up players, from the field position for injured ones.
     */
    private fun mapPlayer(player: MatchSquadPlayerFragment) = SquadLineUpPlayer(
        id = player.id,
        tagId = player.tag?.id.orEmpty(),
        image = player.avatar.main,
        nameFromStat = PersonNameDataModel(player.firstName, player.lastName, player.name),
        nameFromTag = commonMapper.mapLineUp(player.tag?.tagPersonInfoFragment),
        nationalities = player.nationality?.map { PlayerNationality(countryName = it.name, countryFlag = it.picture.main) }.orEmpty(),
        playersPosition = null,
        dateOfBirth = player.dateOfBirth,
    )

    /**
     * Match lengths in minutes, plus the factors that turn the scheduled start in seconds into
     * milliseconds.
     */
    private companion object {
        const val MATCH_MINUTES = 90
        const val EXTRA_TIME_MINUTES = 120
        const val SECONDS_IN_MINUTE = 60L
        const val MILLIS = 1000L
    }
}
