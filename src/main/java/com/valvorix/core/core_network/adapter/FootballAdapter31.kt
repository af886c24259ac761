/*
 * Converts the stat object of GetShortTournamentListByCountryIdQuery, whose only member is a
 * required football object. The nested object goes to StatCountryAdapter through obj(), which
 * opens and closes the inner braces around that adapter's own reading and writing. A response
 * without football is rejected rather than producing a Stat with a null field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery

internal object FootballAdapter31 : Adapter<GetShortTournamentListByCountryIdQuery.Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetShortTournamentListByCountryIdQuery.Stat {
        var _football: GetShortTournamentListByCountryIdQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 matches "football", and the nested call consumes the whole inner object
                // before the loop asks for the next name.
                0 -> _football = StatCountryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetShortTournamentListByCountryIdQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetShortTournamentListByCountryIdQuery.Stat
    ) {
        writer.name("football")
        StatCountryAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
