/*
 * Defines an Apollo GraphQL query that fetches a football team's nearest home-tournament season
 * and its seasons grouped by fixture name, keyed by the team id in queryId. Apollo sends the text
 * from getQuery() with the operation name and id. IdWriter3 writes queryId as the $id variable,
 * and StatWrapperAdapter5 reads the response into the nested Data classes.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.IdWriter3
import com.valvorix.core.core_network.adapter.StatWrapperAdapter5
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

class IdentifiedData(val queryId: String) : Query<IdentifiedData.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    // Operation document
    override fun document() = getQuery()

    /**
     * StatWrapperAdapter5, wrapped by obj(), builds the Data tree from the response JSON.
     */
    override fun adapter(): Adapter<Data> = StatWrapperAdapter5.obj()

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) =
        IdWriter3.write(writer, this, customScalarAdapters, withDefaults)

    // Operation name
    override fun name() = "GetTeamMatchesTabFiltersData"

    /**
     * Equality and hashCode both use only queryId, so two queries for the same team compare equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentifiedData) return false
        if (queryId != other.queryId) return false
        return true
    }

    override fun hashCode() = queryId.hashCode()

    /**
     * A fixed operation id handed to Apollo with the document, which stays the same for every
     * queryId.
     */
    override fun id() = "892ba921134b8cf368ff46ab15057dec219566bf85865e5df217cc090c37af8d"

    override fun toString() = "GetTeamMatchesTabFiltersDataQuery(id=$queryId)"

    companion object {
        /**
         * The $id variable is declared ID!, so queryId is always required, and the backslash stops
         * Kotlin from treating $id as string interpolation.
         */
        fun getQuery() = "query GetTeamMatchesTabFiltersData(\$id: ID!) { stat { football { stat_team(id: \$id) { homeTournament { nearestSeason { shortName } } teamSeasonsFixtures { name seasons { id shortName year startDate endDate tournament { id name tag { id title { defaultValue } } } } } } } } }"
    }

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * stat_team may be null, so callers must handle a Data with no team even though stat and
     * football are never null.
     */
    data class Football(val stat_team: Stat_team?)

    /**
     * Nullable fields here and below mark values the query may return as null, while both lists
     * are always present.
     */
    data class Stat_team(
        val homeTournament: HomeTournament?,
        val teamSeasonsFixtures: List<TeamSeasonsFixture>,
    )

    data class HomeTournament(val nearestSeason: NearestSeason?)

    data class NearestSeason(val shortName: String)

    data class TeamSeasonsFixture(
        val name: String,
        val seasons: List<Season>,
    )

    data class Season(
        val id: String,
        val shortName: String,
        val year: String,
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
    )

    data class Tournament(
        val id: String,
        val name: String,
        val tag: Tag?,
    )

    data class Tag(
        val id: String,
        val title: Title,
    )

    data class Title(
        val defaultValue: String?,
    )
}
