/*
 * Defines a GraphQL query that takes one player id, along with the nested data classes its
 * response is decoded into. The Apollo runtime builds the request from document(), id() and
 * name(). serializeVariables writes the id variable, and adapter() turns the JSON response into
 * Data. The data classes mirror the selection set: stat, then football, then stat_player. The
 * player's seasons are read from playerTeamSeasonsForStat under a different name. Its current club
 * and national team each carry a HomeTournamentAndSeasonFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerSeasonsForStatQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.IdRefInputAdapter
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment
import com.apollographql.apollo.api.CompiledField

data class GetPlayerSeasonsForStatQuery(val id: String) : Query<GetPlayerSeasonsForStatQuery.Data> {
    /**
     * Describes the top-level "data" field, typed as the schema's Query type, that the response is
     * read from.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    companion object {
        const val OPERATION_ID: String = "2f09dec338560a905b974d3ef6c3538f991ef31407668e9e2dcae44dfc65476b"
        // The text carries the definitions of every fragment it spreads, including
        // SeasonTournamentFragment, which is used only inside HomeTournamentAndSeasonFragment.
        // ${'$'} emits a literal dollar sign so Kotlin does not interpolate $id. If the selection
        // changes, these data classes and the response adapter must change to match.
        const val QUERY_DOCUMENT: String =
            "query GetPlayerSeasonsForStat(${'$'}id: ID!) { stat { football { stat_player(id: ${'$'}id) { currentClub { __typename ...HomeTournamentAndSeasonFragment } currentNational { __typename ...HomeTournamentAndSeasonFragment } seasons: playerTeamSeasonsForStat { startDate endDate name id seasonWithTournaments: seasons { id tournament { id name tag { title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } } } } } } }  fragment SeasonTournamentFragment on statSeason { id endDate tournament { id name tag { id title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } }  fragment HomeTournamentAndSeasonFragment on statTeam { homeTournamentTeamSeasonRaw { name seasons { __typename ...SeasonTournamentFragment } } }"
        const val OPERATION_NAME: String = "GetPlayerSeasonsForStat"
    }
    override fun id(): String = OPERATION_ID
    override fun document(): String = QUERY_DOCUMENT
    override fun name(): String = OPERATION_NAME
    /**
     * Delegates to IdRefInputAdapter, which receives this whole query and writes its id into the
     * variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) = IdRefInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    override fun adapter(): Adapter<Data> = GetPlayerSeasonsForStatQuery_ResponseAdapter.obj()
    data class Data(val stat: Stat) : Query.Data
    data class Stat(val football: Football)
    /**
     * Nullable, so callers must handle a response where no player matched the id.
     */
    data class Football(val stat_player: Stat_player?)
    /**
     * The seasons list is always present, but any entry in it may be null.
     */
    data class Stat_player(val currentClub: CurrentClub?, val currentNational: CurrentNational?, val seasons: List<Season?>)
    data class Season(val startDate: String, val endDate: String, val name: String, val id: String, val seasonWithTournaments: List<SeasonWithTournament?>)
    data class SeasonWithTournament(val id: String, val tournament: Tournament)
    data class Tournament(val id: String, val name: String, val tag: Tag?)
    data class Tag(val title: Title, val extra: Extra)
    data class Title(val defaultValue: String?)
    /**
     * Only the inline fragment on TagTournamentExtra selects interfaceTitle. That is why
     * onTagTournamentExtra is nullable alongside the always-present __typename.
     */
    data class Extra(val __typename: String, val onTagTournamentExtra: OnTagTournamentExtra?)
    data class OnTagTournamentExtra(val interfaceTitle: InterfaceTitle?)
    data class InterfaceTitle(val defaultValue: String?)
    /**
     * CurrentClub and CurrentNational have the same shape, because both spread the same fragment
     * on statTeam.
     */
    data class CurrentClub(val __typename: String, val homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment)
    data class CurrentNational(val __typename: String, val homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment)
}
