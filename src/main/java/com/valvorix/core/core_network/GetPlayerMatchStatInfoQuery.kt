/*
 * Requests one player's statistics within one football match, together with that player's name
 * data, and declares the typed result. Apollo sends the operation under name and id, writes id and
 * matchId through MatchRefAdapter in serializeVariables, and decodes the reply with
 * StatWrapperAdapter6 into Data. The nested classes follow the path stat, football, then the match
 * and player selections. Each of these holds its __typename plus the fields of the fragment spread
 * there.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchRefAdapter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter6
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment
import com.apollographql.apollo.api.CompiledField

/**
 * id is the player and matchId the match. The document sends matchId to stat_match, and sends id
 * both to stat_player and to statListBlocks inside the match fragment. Swapping the two would
 * query the wrong objects with no type error, since both are plain strings.
 */
data class GetPlayerMatchStatInfoQuery(
    val id: String,
    val matchId: String
) : Query<GetPlayerMatchStatInfoQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun name(): String = "GetPlayerMatchStatInfo"

    override fun document(): String = getQuery()

    override fun id(): String = "e7ce93e22a9381279e17111fccb2bcadf78feb26991ff863d386a56f4966e215"

    /**
     * StatWrapperAdapter6 turns the JSON reply into Data and must follow any change to the
     * selection set or to the classes below.
     */
    override fun adapter(): Adapter<com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery.Data> = StatWrapperAdapter6.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
        MatchRefAdapter.writeTo(writer, this, customScalarAdapters, withKeys)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * Both children are nullable, so a result may carry the match without the player or the
     * reverse, and callers must check each one separately.
     */
    data class Football(
        val stat_match: Stat_match?,
        val stat_player: Stat_player?
    )

    /**
     * __typename is kept beside the fragment data because the document selects it next to each
     * spread.
     */
    data class Stat_match(
        val __typename: String,
        val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment
    )

    data class Stat_player(
        val __typename: String,
        val playerMatchStatInfoNameFragment: PlayerMatchStatInfoNameFragment
    )

    companion object {
        /**
         * PlayerMatchStatInfoFragment reads the operation variable $id in statListBlocks(playerID:
         * $id), so it is only valid inside an operation that declares $id.
         * MatchTeamShortDataFragment is spread for both home and away, and it in turn spreads
         * TagTeamInfoFragment, so all four fragment definitions must stay in this one string.
         */
        private const val OPERATION_DOCUMENT: String =
            "query GetPlayerMatchStatInfo(\$id: ID!, \$matchId: ID!) { " +
                    "stat { football { " +
                    "stat_match(id: \$matchId) { " +
                    "__typename ...PlayerMatchStatInfoFragment " +
                    "} " +
                    "stat_player(id: \$id) { " +
                    "__typename ...PlayerMatchStatInfoNameFragment " +
                    "} " +
                    "} " +
                    "} " +
                    "} " +
                    " fragment TagTeamInfoFragment on Tag { " +
                    "id " +
                    "title { defaultValue } " +
                    "logo { url } " +
                    "extra { __typename " +
                    "... on TagTeamExtra { interfaceTitle { defaultValue } " +
                    "} " +
                    "} " +
                    "} " +
                    " fragment MatchTeamShortDataFragment on statTeamMatch { " +
                    "team { id name tag { __typename " +
                    "id " +
                    "...TagTeamInfoFragment " +
                    "} " +
                    "logo { main } } " +
                    "score " +
                    "penaltyScore } " +
                    " fragment PlayerMatchStatInfoFragment on statMatch { " +
                    "id " +
                    "currentMinute " +
                    "scheduledAtStamp " +
                    "hadPenalties " +
                    "away { " +
                    "__typename " +
                    "...MatchTeamShortDataFragment " +
                    "} " +
                    "home { " +
                    "__typename " +
                    "...MatchTeamShortDataFragment " +
                    "} " +
                    "matchStatus " +
                    "periodId " +
                    "dateOnly " +
                    "statListBlocks(playerID: \$id) { " +
                    "logo { main } " +
                    "stat { name value } " +
                    "} " +
                    "coverageLevel } " +
                    " fragment PlayerMatchStatInfoNameFragment on statPlayer { " +
                    "lastName " +
                    "tag { " +
                    "extra { __typename " +
                    "... on TagPersonExtra { " +
                    "lastName { defaultValue } " +
                    "} " +
                    "} " +
                    "} " +
                    "}"

        /**
         * Lets the text be read without building a query instance; document() returns this same
         * value.
         */
        fun getQuery() = OPERATION_DOCUMENT
    }
}
