/*
 * Defines a GraphQL query that, for one football player ID, fetches the player's last-name data
 * and the most recent match with that player's statistics, packaged for an Apollo client. Query
 * text, name and ID come from the companion object. IdInputAdapter5 writes the id variable, and
 * StatHolderAdapter3, wrapped by obj(), parses the response into the nested Data classes. Those
 * classes follow stat, football, stat_player, lastMatches, match. Because stat_player, lastMatches
 * and match are all nullable, a caller must check each level before reading the match fragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter5
import com.valvorix.core.core_network.adapter.StatHolderAdapter3
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment
import com.apollographql.apollo.api.CompiledField

data class GetPlayerLastMatchStatInfoQuery(val id: String) : Query<GetPlayerLastMatchStatInfoQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = StatHolderAdapter3.obj()

    override fun serializeVariables( writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) { IdInputAdapter5.write(writer, this, customScalarAdapters, withDefaultValues) }

    companion object {
        const val OPERATION_ID: String = "407ea5957733326581018761d51f555b862199e3dcef3dad9583a80b141e0e8c"

        /**
         * The same $id goes both to stat_player and to statListBlocks(playerID:), so the stat
         * blocks inside the match belong to the requested player. lastMatches asks for limit 1, so
         * the list is requested with at most one entry. The four fragment definitions are appended
         * because the operation uses them, either directly or through nested spreads.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayerLastMatchStatInfo(\$id: ID!) { stat { football { stat_player(id: \$id) { __typename lastMatches(input: { limit: 1 } ) { match { __typename ...PlayerMatchStatInfoFragment } } ...PlayerMatchStatInfoNameFragment } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment PlayerMatchStatInfoFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } matchStatus periodId dateOnly statListBlocks(playerID: \$id) { logo { main } stat { name value } } coverageLevel }  fragment PlayerMatchStatInfoNameFragment on statPlayer { lastName tag { extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } }"

        const val OPERATION_NAME: String = "GetPlayerLastMatchStatInfo"
    }

    data class Match(val __typename: String, val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment)

    data class LastMatch(val match: Match?)

    /**
     * Holds both the list of recent matches and the name fragment spread directly on the player.
     * lastMatches can be null even when the player exists.
     */
    data class Stat_player(val __typename: String, val lastMatches: List<LastMatch>?, val playerMatchStatInfoNameFragment: PlayerMatchStatInfoNameFragment)

    data class Football(val stat_player: Stat_player?)

    data class Stat(val football: Football)

    data class Data(val stat: Stat) : Query.Data
}
