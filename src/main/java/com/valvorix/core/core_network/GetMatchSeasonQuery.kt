/*
 * Builds an Apollo GraphQL query that takes one match id and fetches the id of the season that
 * football match belongs to. The query object supplies the fixed document text, operation name and
 * identifier. It hands variable writing to MatchIdAdapter3 and response parsing to
 * StatDataAdapter3. The nested data classes mirror the shape of the response selection, one class
 * per level.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchIdAdapter3
import com.valvorix.core.core_network.adapter.StatDataAdapter3
import com.apollographql.apollo.api.CompiledField

data class GetMatchSeasonQuery(
    val matchId: String
) : Query<GetMatchSeasonQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = DOCUMENT

    override fun name(): String = "GetMatchSeason"

    override fun id(): String = "32c5bf9b12b8e7669396c08366675c20980a1e32a5c97edd972d75c8cdb323ca"

    override fun adapter(): Adapter<Data> = StatDataAdapter3.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        MatchIdAdapter3.toJson(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_match: Stat_match?
    )

    data class Stat_match(
        val season: Season
    )

    data class Season(
        val id: String
    )

    companion object {
        val DOCUMENT: String
            get() = "query GetMatchSeason(\$matchId: ID!) { stat { football { stat_match(id: \$matchId) { season { id } } } } }"
    }
}
