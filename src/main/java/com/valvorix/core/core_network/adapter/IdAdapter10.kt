/*
 * Maps the Season object of GetMatchSeasonQuery to and from JSON; its only field is a required id
 * string, read and written under the key "id".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchSeasonQuery

object IdAdapter10: Adapter<GetMatchSeasonQuery.Season> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSeasonQuery.Season {
        var seasonId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> seasonId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Season needs a non-null id, so if no "id" field was read, missingField throws instead of
        // building the object; the local name seasonId does not affect the JSON key.
        return GetMatchSeasonQuery.Season(
            id = seasonId ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchSeasonQuery.Season) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf("id")
}
