/*
 * Converts the statTeam object of GetTeamTypeQuery, which holds one required string named type, to
 * and from JSON. fromJson fails through missingField if type never appears, and toJson writes only
 * the field, not the braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamTypeQuery

object StatTypeAdapter : Adapter<GetTeamTypeQuery.StatTeam> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTypeQuery.StatTeam {
        var type: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Index 0 maps to "type". Any other selectName result ends the loop and builds the
                // value.
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetTeamTypeQuery.StatTeam(type = type ?: missingField(reader, "type"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTypeQuery.StatTeam) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)

    }

    private val RESPONSE_KEYS = listOf("type")
}
