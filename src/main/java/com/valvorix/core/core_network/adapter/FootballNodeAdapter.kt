/*
 * Converts GetCountriesQuery.Stat to and from JSON; its required football field is handled by
 * CountryActiveListAdapter wrapped as an unbuffered object. Parsing and writing go through the
 * same wrapped adapter, so both directions agree on shape.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCountriesQuery

object FootballNodeAdapter :
    com.apollographql.apollo.api.Adapter<GetCountriesQuery.Stat> {

    private val RESPONSE_NAMES =
        listOf("football")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: GetCountriesQuery.Stat
    ) = write(writer, customScalarAdapters, value)


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): GetCountriesQuery.Stat {
        var football: GetCountriesQuery.Football? = null

        // Each name that matches RESPONSE_NAMES is read at index 0. A repeated football key would
        // overwrite the earlier value, and any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = CountryActiveListAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without football makes missingField throw.
        return GetCountriesQuery.Stat(
            football = football
                ?: com.apollographql.apollo.api.missingField(reader, "football")
        )
    }

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: GetCountriesQuery.Stat
    ) {
        writer.name("football")
        CountryActiveListAdapter.obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}
