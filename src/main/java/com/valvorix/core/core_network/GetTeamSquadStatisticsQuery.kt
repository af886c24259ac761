/*
 * Describes the GetTeamSquadStatistics GraphQL query for an Apollo client. The class carries the
 * four variables and hands them to SeasonInputAdapter3 for writing. SquadStatisticsDataAdapter
 * turns the JSON reply into the nested Data classes. The query text, name and operation id live in
 * the companion object, and document(), name() and id() return them unchanged. The response
 * classes follow the selection set one level per class, from stat down to each player's fragment
 * data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SeasonInputAdapter3
import com.valvorix.core.core_network.adapter.SquadStatisticsDataAdapter
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.PlayerStatsFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.type.Position

/**
 * Reads a team's squad (of a year, when given): each player's role, injuries, contract details
 * and his statistics. tournamentWithSeason selects the season of the statistics; teamId limits
 * them to the games for that team.
 */
data class GetTeamSquadStatisticsQuery(
    val id: String,
    val tournamentWithSeason: Optional<String?> = Optional.Absent,
    val year: Optional<Int?> = Optional.Absent,
    val teamId: Optional<String?> = Optional.Absent
) : Query<GetTeamSquadStatisticsQuery.Data> {
    /**
     * Describes the top of the response as a field named data, typed by the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The adapter gets the whole query object and reads the fields itself. Through the three
        // Optional fields it can tell a variable left Absent from one set to null.
        SeasonInputAdapter3.writeInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = SquadStatisticsDataAdapter.obj()

    data class Data(val stat: FootballData) : Query.Data

    data class FootballData(val football: FootballItem)

    /**
     * Holds the result of stat_team(id: $id) under another name. It is nullable, so code must
     * handle a missing team before reading any roster.
     */
    data class FootballItem(val rosterValue: RosterValue?)

    /**
     * Filled from roster(year: $year); year is the only variable used at this level.
     */
    data class RosterValue(val roster: List<PlayerInfo>)

    data class PlayerInfo(
        val role: String,
        val activeInjuries: List<Active>,
        val career: PlayerSeason?
    )

    /**
     * One entry per item of activeInjuries; that list is non-null but may be empty.
     */
    data class Active(val active: Boolean)

    /**
     * career is nullable on PlayerInfo, so the jersey number, loan and player data can all be
     * missing for one roster entry.
     */
    data class PlayerSeason(
        val isNewThisSeason: Boolean?,
        val hasLeftThisSeason: Boolean?,
        val jerseyNumber: String,
        val teamLoanOut: TeamLoanOut?,
        val player: PlayerRef?
    )

    data class TeamLoanOut(val id: String)

    /**
     * __typename is requested beside the fragment spread, and the fields of PlayerStatsFragment
     * arrive in playerStatsFragment. Only that fragment uses $tournamentWithSeason and $teamId, so
     * those two variables affect nothing but its stat block.
     */
    data class PlayerRef(
        val __typename: String,
        val firstName: String,
        val lastName: String,
        val name: String,
        val lastFieldPosition: Position,
        val currentClub: Member?,
        val nationality: List<Country>?,
        val tag: Tag?,
        val playerStatsFragment: PlayerStatsFragment
    )

    data class Member(
        val name: String,
        val tag: Team?
    )

    data class Team(
        val __typename: String,
        val tagTeamInfoFragment: TagTeamInfoFragment
    )

    data class Country(
        val __typename: String,
        val countryFragment: CountryFragment
    )

    data class Tag(val id: String)

    companion object {
        const val OPERATION_ID: String = "2565e3b128995c4c016560739a1426ada69d59f3e1bdf6eff5112e717a2c120e"

        /**
         * The \$ escapes keep Kotlin from reading the GraphQL variables as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTeamSquadStatistics(\$id: ID!, \$tournamentWithSeason: String, \$year: Int, \$teamId: ID) { stat { football { stat_team(id: \$id) { roster(year: \$year) { role activeInjuries { active } career { isNewThisSeason hasLeftThisSeason jerseyNumber teamLoanOut { id } player { __typename firstName lastName name lastFieldPosition currentClub { name tag { __typename ...TagTeamInfoFragment } } nationality { __typename ...CountryFragment } tag { id } ...PlayerStatsFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }  fragment PlayerStatsFragment on statPlayer { stat(teamSeason: \$tournamentWithSeason, teamId: \$teamId) { matchesPlayed goalsConceded goalsScored cleanSheet saves assists redCards yellowCards percentageDuelsWon totalAttAssists substitutedIn } }"

        const val OPERATION_NAME: String = "GetTeamSquadStatistics"
    }
}
