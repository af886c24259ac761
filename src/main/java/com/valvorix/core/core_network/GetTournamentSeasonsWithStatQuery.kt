/*
 * Defines a GraphQL query that fetches, for one football tournament ID, its current season and the
 * seasons that have statistics. The query text is held in the companion object and returned by
 * document(). Variables are written by IdOnlyInputAdapter, and the JSON reply is read by the
 * adapter built from StatAdapter22 into the nested tree Data → Stat → Football → StatTournament →
 * CurrentSeason and SeasonsWithStat. Every class here compares, hashes and prints by hand from its
 * own fields, so two queries with the same queryId are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdOnlyInputAdapter
import com.valvorix.core.core_network.adapter.StatAdapter22
import com.apollographql.apollo.api.CompiledField

/**
 * queryId is the only state of the query, and equals, hashCode and toString all depend on it
 * alone.
 */
class GetTournamentSeasonsWithStatQuery(val queryId:String) :Query<GetTournamentSeasonsWithStatQuery.Data>{
    /**
     * The root field is named "data" and typed by the schema's Query type, which is where the
     * response tree starts.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String =
        GetTournamentSeasonsWithStatQuery.document
    companion object {
        /**
         * The backslash before each dollar sign keeps $id literal instead of making it a Kotlin
         * string template. Field names and nesting here must match the nested classes below, where
         * stat_tournament becomes statTournament.
         */
        val document: String = "query GetTournamentSeasonsWithStat(\$id: ID!) { stat { football { stat_tournament(id: \$id) { currentSeason { id shortName } seasonsWithStat { id shortName endDate } } } } }"
    }
    /**
     * obj() turns the object adapter into the Adapter the runtime uses to read the whole response
     * into Data.
     */
    override fun adapter(): Adapter<GetTournamentSeasonsWithStatQuery.Data> = StatAdapter22.obj()
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Writing the variables is delegated entirely, and the withDefaults flag is passed through
        // unchanged.
        IdOnlyInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaults)
    }
    override fun name(): String = "GetTournamentSeasonsWithStat"
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
            other !is GetTournamentSeasonsWithStatQuery -> false
        queryId != other.queryId -> false
                    else -> true
    }
    override fun hashCode(): Int = queryId.hashCode()
    /**
     * This is a fixed literal and is not computed from document at run time, so editing the query
     * text leaves it as it is.
     */
    override fun id(): String = "96cf02fd8a02efdea67436e381d7e09e21d4db1a6497394085a842c7c69bf879"
    override fun toString(): String = "GetTournamentSeasonsWithStatQuery(id=$queryId)"

    class Data(val stat: Stat) : Query.Data {
        override fun equals(other: Any?): Boolean = when {
                    this === other -> true
                        other !is GetTournamentSeasonsWithStatQuery.Data -> false
                    stat != other.stat -> false
                    else -> true
        }
        override fun hashCode(): Int = stat.hashCode()
        override fun toString(): String = "Data(stat=$stat)"
    }


    class Stat(val football: Football) {
        override fun equals(other: Any?): Boolean = when {
                        this === other -> true
                            other !is GetTournamentSeasonsWithStatQuery.Stat -> false
                        football != other.football -> false
                        else -> true
        }
        override fun hashCode(): Int = football.hashCode()
        override fun toString(): String = "Stat(football=$football)"
    }

    /**
     * statTournament is nullable, so a missing tournament arrives as null, and hashCode then falls
     * back to 0.
     */
    class Football(val statTournament: StatTournament?) {
        override fun equals(other: Any?): Boolean = when {
                            this === other -> true
                                other !is GetTournamentSeasonsWithStatQuery.Football -> false
                            statTournament != other.statTournament -> false
                            else -> true
        }
        override fun hashCode(): Int = statTournament?.hashCode() ?: 0
        override fun toString(): String = "Football(stat_tournament=$statTournament)"
    }

    /**
     * seasonsWithStat is non-null, and list equality compares elements in order using
     * SeasonsWithStat.equals.
     */
    class StatTournament(val currentSeason: CurrentSeason?, val seasonsWithStat: List<SeasonsWithStat>) {
        override fun equals(other: Any?): Boolean = when {
              this === other -> true
                  other !is GetTournamentSeasonsWithStatQuery.StatTournament -> false
              currentSeason != other.currentSeason -> false
              seasonsWithStat != other.seasonsWithStat -> false
              else -> true
        }
        /**
         * Example: with currentSeason null and an empty list, result starts at 0, and 31 * 0 plus
         * the empty list's hash of 1 gives 1.
         */
        override fun hashCode(): Int {
            var result = currentSeason?.hashCode() ?: 0
            result = 31 * result + seasonsWithStat.hashCode()
            return result
        }
        override fun toString(): String =
            "Stat_tournament(currentSeason=$currentSeason, seasonsWithStat=$seasonsWithStat)"
    }

    class CurrentSeason(val id: String, val shortName: String) {
        override fun equals(other: Any?): Boolean = when {
              this === other -> true
                  other !is GetTournamentSeasonsWithStatQuery.CurrentSeason -> false
              id != other.id -> false
              shortName != other.shortName -> false
              else -> true
        }
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + shortName.hashCode()
            return result
        }
        override fun toString(): String = "CurrentSeason(id=$id, shortName=$shortName)"
    }

    /**
     * endDate stays a raw String exactly as received, and nothing here parses or validates it.
     */
    class SeasonsWithStat(val id: String, val shortName: String, val endDate: String) {
        override fun equals(other: Any?): Boolean = when {
                  this === other -> true
                  other !is GetTournamentSeasonsWithStatQuery.SeasonsWithStat -> false
                  id != other.id -> false
                  shortName != other.shortName -> false
                  endDate != other.endDate -> false
                  else -> true
        }
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + shortName.hashCode()
            result = 31 * result + endDate.hashCode()
            return result
        }
        override fun toString(): String =
            "SeasonsWithStat(id=$id, shortName=$shortName, endDate=$endDate)"
    }
}
