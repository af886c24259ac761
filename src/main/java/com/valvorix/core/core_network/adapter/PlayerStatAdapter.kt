/*
 * Decodes and encodes the data root of GetTeamMatchesBySeasonsIdQuery, which wraps one required
 * stat object read and written by FootballDataAdapter4.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

internal object PlayerStatAdapter : Adapter<GetTeamMatchesBySeasonsIdQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamMatchesBySeasonsIdQuery.Data {
        var stat: GetTeamMatchesBySeasonsIdQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the braces of the nested object around the fields that
                // FootballDataAdapter4 reads.
                0 -> stat = FootballDataAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If stat never appeared, missingField raises an error naming stat, so Data never holds a
        // null stat.
        return GetTeamMatchesBySeasonsIdQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    /**
     * Writes stat as a nested object; the data object's own braces are not written here.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Data
    ) {
        writer.name("stat")
        FootballDataAdapter4.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
