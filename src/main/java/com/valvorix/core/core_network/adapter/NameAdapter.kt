/*
 * Maps the Area object of GetTagTournamentHeaderDataByIdQuery, which has one required string
 * "name", to and from JSON fields. The object holding those fields is opened and closed by the
 * caller.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object NameAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Area> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Area) {
        with(writer) {
            // This key must equal the entry in RESPONSE_NAMES so that output read back by fromJson
            // lands on index 0.
            name("name")
            StringAdapter.toJson(this, customScalarAdapters, value.name)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Area {
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "name" never appeared, missingField throws, so an Area is built only once a name has
        // been read.
        return GetTagTournamentHeaderDataByIdQuery.Area(
            name = name ?: missingField(reader, "name"),
        )
    }

    private val RESPONSE_NAMES: List<String> = listOf("name")
}
