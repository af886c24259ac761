/*
 * Maps IdentifiedData.HomeTournament, whose single optional field "nearestSeason" is an object
 * delegated to ShortNameAdapter. fromJson reads it in a field loop and toJson writes it back, and
 * both wrap the delegate the same way, so a null season round-trips as JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdentifiedData

object NearestSeasonWrapperAdapter : Adapter<IdentifiedData.HomeTournament> {
    private val RESPONSE_NAMES = listOf("nearestSeason")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedData.HomeTournament {
        var nearestSeason: IdentifiedData.NearestSeason? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() yields null for a JSON null before ShortNameAdapter is reached, and
                // obj() handles the object braces; an absent key also leaves nearestSeason null,
                // with no error.
                0 -> nearestSeason = ShortNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return IdentifiedData.HomeTournament(
            nearestSeason = nearestSeason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdentifiedData.HomeTournament) {
        writer.name("nearestSeason")
        ShortNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.nearestSeason)
    }
}
