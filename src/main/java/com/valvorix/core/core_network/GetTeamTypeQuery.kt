/*
 * Describes one GraphQL query to the Apollo runtime: it carries a single id value, supplies the
 * query text, name and fixed identifier, and hands variable writing to IdInputWriter2 and response
 * parsing to StatAdapter11. The nested classes mirror the selection stat → football → stat_team →
 * type, so a parsed result is read as stat.football.statTeam?.type. Only statTeam is nullable, so
 * a team the server does not return shows up as null at that level while the outer wrappers stay
 * present. Every class here compares by value, so two queries built with the same id are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputWriter2
import com.valvorix.core.core_network.adapter.StatAdapter11
import com.apollographql.apollo.api.CompiledField

/**
 * GetTeamType query
 */
class GetTeamTypeQuery(
    val queryId: String
) : Query<GetTeamTypeQuery.StatResponse> {
    /**
     * The root field is named data and typed as the schema's Query type, matching the top level of
     * a GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = QueryDocument.getQueryText()

    override fun name(): String = "GetTeamType"

    /**
     * Constant identifier returned as is; it is not computed from document(), so editing the query
     * text leaves it unchanged.
     */
    override fun id(): String = "35d9a82cd195401fd6ef4c3e70e0eb451bcb638de3a01da0691b0e19214de5bb"

    override fun adapter(): Adapter<StatResponse> = StatAdapter11.obj()

    /**
     * Passes this query itself, with the writer, adapters and withDefaults flag, to
     * IdInputWriter2.writeId; the query text declares $id as ID!, and queryId is a non-null String
     * to match.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = IdInputWriter2.writeId(writer, this, customScalarAdapters, withDefaults)

    /**
     * Equality rests on queryId alone, as does hashCode, so GetTeamTypeQuery("42") built twice
     * gives equal objects with equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTeamTypeQuery) return false
        if (queryId != other.queryId) return false
        return true
    }

    override fun hashCode(): Int {
        return queryId.hashCode()
    }

    override fun toString(): String {
        return "GetTeamTypeQuery(id=$queryId)"
    }

    class StatResponse(
        val stat: FootballData
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatResponse) return false
            if (stat != other.stat) return false
            return true
        }

        override fun hashCode(): Int {
            return stat.hashCode()
        }

        override fun toString(): String {
            return "Data(stat=$stat)"
        }
    }

    class FootballData(
        val football: FootballItem
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FootballData) return false
            if (football != other.football) return false
            return true
        }

        override fun hashCode(): Int {
            return football.hashCode()
        }

        override fun toString(): String {
            return "Stat(football=$football)"
        }
    }

    class FootballItem(
        val statTeam: StatTeam?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FootballItem) return false
            if (statTeam != other.statTeam) return false
            return true
        }

        override fun hashCode(): Int {
            return statTeam?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Football(stat_team=$statTeam)"
        }
    }

    /**
     * Leaf of the response; type is non-null, so a returned stat_team must carry it.
     */
    class StatTeam(
        val type: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatTeam) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "Stat_team(type=$type)"
        }
    }

    /**
     * document() reads its text from this companion; the $id variable feeds the id argument of
     * stat_team.
     */
    companion object QueryDocument {

        /**
         * The minified query text.
         */
        fun getQueryText(): String = "query GetTeamType(\$id: ID!) { stat { football { stat_team(id: \$id) { type } } } }"
    }
}
