/*
 * Converts HomeTournamentTeamSeasonRaw, which holds one string name, to and from JSON through
 * StringAdapter. It writes only the field itself, inside an object the caller opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.HomeTournamentTeamSeasonRaw

internal object NameAdapter6 : Adapter<HomeTournamentTeamSeasonRaw> {
    private val RESPONSE_NAMES = listOf("name")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeTournamentTeamSeasonRaw) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeTournamentTeamSeasonRaw {
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // name is required. An object with no name field, or with only unknown fields that
        // selectName skipped, makes missingField throw instead of building a result.
        return HomeTournamentTeamSeasonRaw(name ?: missingField(reader, "name"))
    }
}
