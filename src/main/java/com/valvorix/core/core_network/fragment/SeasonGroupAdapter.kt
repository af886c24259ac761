/*
 * Converts a named group of seasons to and from JSON, pairing a required name string with a
 * required list whose elements go through TypenameDataAdapter. Fields are read in whatever order
 * the response gives, and both must appear or missingField throws.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SeasonGroupAdapter : Adapter<HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw> {

    private val RESPONSE_NAMES = listOf("name", "seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw {
        var name: String? = null
        var seasons: List<HomeTournamentAndSeasonFragment.Season>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) wraps each element's adapter in buffered object handling, and list()
                // applies it to every array entry; an empty array gives an empty list, not a
                // missing field.
                1 -> seasons = TypenameDataAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw(
            name = name ?: missingField(reader, "name"),
            seasons = seasons ?: missingField(reader, "seasons")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("seasons")
        // The same wrapped adapter is built again for writing, so the output keeps the shape the
        // reader expects.
        TypenameDataAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.seasons)
    }
}
