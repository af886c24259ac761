/*
 * Describes a GraphQL query that looks up one football team's logo by id. IdWriter2 writes the id
 * variable, and StatAdapter10 reads the nested stat, football, stat_team and logo objects into
 * Data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdWriter2
import com.valvorix.core.core_network.adapter.StatAdapter10
import com.apollographql.apollo.api.CompiledField

/**
 * Query Get Team Icon
 *
 */

data class GetTeamIconQuery(
    val id: String
) : Query<GetTeamIconQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    companion object {
        // The id is passed as a required ID to stat_team, and only the webp value of the logo is
        // selected.
        val document: String = "query GetTeamIcon(\$id: ID!) { stat { football { stat_team(id: \$id) { logo { webp } } } } }"
    }

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = StatAdapter10.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        IdWriter2.writeId(writer, this, customScalarAdapters, withDefaults)
    }

    override fun id(): String = "1ab329c920a8c52f14e4eb1ad6f3f672e3dcc8755a9fbb33939e936a31a5705e"

    override fun name(): String = "GetTeamIcon"

    data class Data(
        val stat: Stat
    ) : Query.Data

    /**
     * stat_team is the only nullable step on the path, so callers check it before reading
     * logo.webp. Every other level is non-null.
     */
    data class Football(
        val stat_team: Stat_team?
    )

    data class Logo(
        val webp: String
    )

    data class Stat(
        val football: Football
    )

    data class Stat_team(
        val logo: Logo
    )
}
