/*
 * Builds a query that takes one id and asks for the current club of the player with that id,
 * returning the club's own id and the name of its home tournament team season. serializeVariables
 * hands the query to IdInputWriterAdapter to write the $id variable, and StatAdapter15 parses the
 * reply into a chain of nested classes (Data, Stat, Football, StatPlayer, CurrentClub,
 * HomeTournamentTeamSeasonRaw) that mirrors the selection set in document. The chain is non-null
 * down to Football, and every level from statPlayer on may be null. Each class compares and hashes
 * by its fields, so two results with the same data are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputWriterAdapter
import com.valvorix.core.core_network.adapter.StatAdapter15
import com.apollographql.apollo.api.CompiledField

/**
 * GetCurrentClubSeasonsNameAndTeamId: Query
 */
class GetCurrentClubSeasonsNameAndTeamIdQuery(val id: String) : Query<GetCurrentClubSeasonsNameAndTeamIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    /**
     * Only id takes part in equality and hashing, so two queries built with the same id compare
     * equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCurrentClubSeasonsNameAndTeamIdQuery) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "GetCurrentClubSeasonsNameAndTeamIdQuery(id=$id)"
    }

    /**
     * Fixed operation identifier, returned as-is and paired with document and OPERATION_NAME.
     */
    override fun id(): String = "7ed5ac423d3f48069e4a621e2c85368b6c58c3575f73f2c64dc38c3f078d3510"

    override fun document(): String = document

    override fun name(): String = OPERATION_NAME

    /**
     * StatAdapter15, wrapped with obj(), builds Data from the response JSON; the classes below
     * only hold the parsed values.
     */
    override fun adapter(): Adapter<Data> = StatAdapter15.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Passes the whole query so the adapter can read id from it; withDefaultValues is
        // forwarded unchanged.
        IdInputWriterAdapter.writeId(writer, this, customScalarAdapters, withDefaultValues)
    }

    class Data(
        val stat: Stat,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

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

    /**
     * Both stat and football are non-null, matching the unconditional path stat { football { ... }
     * } in the document.
     */
    class Stat(
        val football: Football,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) return false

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

    /**
     * statPlayer is nullable, so reading the season name needs safe calls from here down, e.g.
     * data.stat.football.statPlayer?.currentClub?.homeTournamentTeamSeasonRaw?.name.
     */
    class Football(
        val statPlayer: StatPlayer?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false

            if (statPlayer != other.statPlayer) return false

            return true
        }

        override fun hashCode(): Int {
            return statPlayer.hashCode()
        }

        override fun toString(): String {
            // The text uses the GraphQL field name stat_player rather than the Kotlin property
            // name.
            return "Football(stat_player=$statPlayer)"
        }
    }

    class StatPlayer(
        val currentClub: CurrentClub?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatPlayer) return false

            if (currentClub != other.currentClub) return false

            return true
        }

        override fun hashCode(): Int {
            return currentClub.hashCode()
        }

        override fun toString(): String {
            return "Stat_player(currentClub=$currentClub)"
        }
    }

    /**
     * This id is the club's id from the response, not the id argument the query was built with;
     * the document passes that argument to stat_player.
     */
    class CurrentClub(
        val id: String,
        val homeTournamentTeamSeasonRaw: HomeTournamentTeamSeasonRaw?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentClub) return false

            if (id != other.id) return false
            if (homeTournamentTeamSeasonRaw != other.homeTournamentTeamSeasonRaw) return false

            return true
        }

        override fun hashCode(): Int {
            // Standard 31-based combination: with id hash h and a null season, the result is 31 *
            // h + 0, since a null reference hashes to 0.
            var result = id.hashCode()
            result = 31 * result + homeTournamentTeamSeasonRaw.hashCode()
            return result
        }

        override fun toString(): String {
            return "CurrentClub(id=$id, homeTournamentTeamSeasonRaw=$homeTournamentTeamSeasonRaw)"
        }
    }

    class HomeTournamentTeamSeasonRaw(
        val name: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HomeTournamentTeamSeasonRaw) return false

            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "HomeTournamentTeamSeasonRaw(name=$name)"
        }
    }

    companion object {
        const val OPERATION_NAME: String = "GetCurrentClubSeasonsNameAndTeamId"

        /**
         * $id is declared ID!, so the variable is required; the backslash keeps Kotlin from
         * treating $id as a string template.
         */
        val document: String =
            "query GetCurrentClubSeasonsNameAndTeamId(\$id: ID!) { stat { football { stat_player(id: \$id) { currentClub { id homeTournamentTeamSeasonRaw { name } } } } } }"
    }
}
