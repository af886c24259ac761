/*
 * Maps the football section of GetTeamTeaserMatchesQuery, whose single optional stat_team object
 * is handed to TeaserAdapter4. An absent key and a JSON null both produce a Football with
 * stat_team set to null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

object StatTeamAdapter9 : Adapter<GetTeamTeaserMatchesQuery.Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Football {
        var statTeam: GetTeamTeaserMatchesQuery.Stat_team? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() opens and closes the nested object around TeaserAdapter4, and nullable()
                // returns null directly for a JSON null.
                0 -> statTeam = TeaserAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetTeamTeaserMatchesQuery.Football(
                    stat_team = statTeam,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTeaserMatchesQuery.Football,
    ) {
        // The key is emitted even when stat_team is null, which writes an explicit JSON null.
        writer.name("stat_team")
        TeaserAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)

    }

    private val RESPONSE_KEYS = listOf("stat_team")
}
