/*
 * Maps standings to table stages. The season overload goes through each stage and builds either a
 * standings table through mapStanding or a play-off stage from PlayoffBracketsMapper. The match
 * overload maps one round's standings and marks both teams as selected. mapStanding maps each row
 * through mapItem. It then chooses between one league table and groups by counting distinct group
 * names.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableMatchItem
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableSection
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.LastMatchResultFragment
import com.valvorix.core.core_network.fragment.RoundFragment
import com.valvorix.core.core_network.fragment.TableLineFragment
import com.valvorix.core.core_network.fragment.TagSeasonsFragment
import com.valvorix.core.core_network.fragment.TeamStandingFragment
import com.valvorix.core.core_network.type.StatResult

/**
 * Standings: each stage of a season becomes a league table, a set of groups (rows carrying a
 * group name) or, without standings, the play-off rounds of the season's brackets.
 */
class TableMapper(
    private val matchHelperMapper: MatchHelperMapper,
    private val playoffBracketsMapper: PlayoffBracketsMapper,
) {

    /**
     * Null without a season. tableId names the stage a caller asked for; the season id ends up in
     * each stage id.
     */
    fun mapTable(
        resp: TagSeasonsFragment?,
        brackets: List<BracketFragment>?,
        tableId: String,
        seasonId: String?,
    ): List<TableStage>? {
        // A missing season gives null. A season without stages gives an empty list.
        val season = resp ?: return null
        // Null stages are removed before indexing, so the index counts only non-null stages.
        return season.stages.orEmpty().filterNotNull().mapIndexed { index, stage ->
            val standing = stage.teamStanding?.teamStandingFragment
            // For example, seasonId "s1", tableId "t" and the third stage give "s1_t_2". A null
            // seasonId falls back to the season's own id.
            val id = "${seasonId ?: season.id}_${tableId}_$index"
            when {
                // Each stage without standings gets the rounds of every bracket passed in, not
                // just its own. Stages with standings have no selected teams, and their end date
                // is copied onto the result.
                stage.includeStanding != true || standing == null -> TableStage(
                    id = id,
                    name = stage.name.orEmpty(),
                    stageType = TableStageType.PLAYOFF,
                    playoffRounds = playoffBracketsMapper.mapBrackets(brackets.orEmpty()),
                    endDate = stage.endDate,
                )

                else -> mapStanding(id, stage.name.orEmpty(), standing, emptyList()).copy(endDate = stage.endDate)
            }
        }
    }

    /**
     * The standings of a match's round, with both teams of the match selected.
     */
    fun mapTable(
        tournamentName: String,
        homeTeamId: String?,
        awayTeamId: String?,
        season: RoundFragment?,
    ): TableStage? {
        // A round without standings gives null. The round's id becomes the stage id.
        val standing = season?.teamStanding?.teamStandingFragment ?: return null
        // Missing team ids are dropped, so no row is selected for them.
        return mapStanding(season.id, tournamentName, standing, listOfNotNull(homeTeamId, awayTeamId))
    }

    private fun mapStanding(
        id: String,
        name: String,
        standing: TeamStandingFragment,
        selectedTeams: List<String>,
    ): TableStage {
        // The total, home and away rows are mapped separately, each with its own last five
        // results.
        val total = standing.total.map {
            mapItem(it.standingLineWithTotalFragment.tableLineFragment, it.standingLineWithTotalFragment.lastTotalMatches?.lastFiveSeason?.map { m -> m.lastMatchResultFragment }, selectedTeams)
        }
        val home = standing.home.map {
            mapItem(it.standingLineWithHomeFragment.tableLineFragment, it.standingLineWithHomeFragment.lastHomeMatches.lastFiveSeason?.map { m -> m.lastMatchResultFragment }, selectedTeams)
        }
        val away = standing.away.map {
            mapItem(it.standingLineWithAwayFragment.tableLineFragment, it.standingLineWithAwayFragment.lastAwayMatches?.lastFiveSeason?.map { m -> m.lastMatchResultFragment }, selectedTeams)
        }
        // Group names are taken from the total rows only, in order of first appearance.
        val groupNames = standing.total.map { it.standingLineWithTotalFragment.tableLineFragment.groupName }.distinct()
        // More than one distinct name makes a group stage. A single name, even a null one, makes
        // one regular table.
        val isGroups = groupNames.size > 1
        // Legends and rank changes are collected from the total rows only, without duplicates.
        return TableStage(
            id = id,
            name = name,
            stageType = if (isGroups) TableStageType.GROUP else TableStageType.REGULAR,
            tables = if (isGroups) null else listOf(TableSection(allItems = total, homeItems = home, awayItems = away)),
            groups = if (isGroups) {
                // Rows are matched to groups by index into standing.total, which lines up because
                // total was built from it in the same order. Home and away rows are not split into
                // groups.
                groupNames.map { group ->
                    TableGroup(
                        name = group,
                        items = total.filterIndexed { index, _ ->
                            standing.total[index].standingLineWithTotalFragment.tableLineFragment.groupName == group
                        },
                    )
                }
            } else null,
            legends = total.mapNotNull { it.legend }.toSet(),
            rankChanges = total.mapNotNull { it.rankChange }.toSet(),
        )
    }

    /**
     * The row id joins the group name and the team id, so the same team in two groups gets two
     * ids. For the legend, spaces and hyphens in current_outcome become underscores, and the
     * result is matched to an entry name ignoring case; a value with no match gives null.
     */
    private fun mapItem(
        line: TableLineFragment,
        lastMatches: List<LastMatchResultFragment>?,
        selectedTeams: List<String>,
    ): TableItem =
        TableItem(
            id = "${line.groupName}_${line.team.id}",
            teamId = line.team.id,
            place = line.rank,
            teamName = line.team.tag?.tagTeamInfoFragment?.title?.defaultValue ?: line.team.name,
            logoUrl = line.team.picture.main,
            games = line.played,
            wins = line.win,
            draws = line.draw,
            losses = line.loss,
            goalsScored = line.goalsFor,
            goalsConceded = line.goalsAgainst,
            goalsDiff = line.goalDiff,
            points = line.points,
            matches = lastMatches.orEmpty().map { TableMatchItem(id = it.match.id, result = it.result?.toResultState()) },
            legend = TournamentLegend.entries.find { it.name.equals(line.current_outcome.replace(' ', '_').replace('-', '_'), ignoreCase = true) },
            rankChange = when {
                // Any positive change is UP and any negative change is DOWN, whatever its size.
                // Zero is STAYED.
                line.rankChange > 0 -> TableRankChange.UP
                line.rankChange < 0 -> TableRankChange.DOWN
                else -> TableRankChange.STAYED
            },
            isSelected = line.team.id in selectedTeams,
        )

    /**
     * Every StatResult other than these three gives null, so that match shows no result state.
     */
    private fun StatResult.toResultState(): MatchResultState? = when (this) {
        StatResult.WIN -> MatchResultState.WIN
        StatResult.DRAW -> MatchResultState.DRAW
        StatResult.LOSE -> MatchResultState.LOSE
        else -> null
    }
}
