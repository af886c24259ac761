/*
 * Converts the top-level data of the countries query. Its single required "stat" object is parsed
 * and written by FootballNodeAdapter. fromJson reads keys until the reader stops matching "stat",
 * then checks that it was found.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCountriesQuery

public object StatAdapter8 : com.apollographql.apollo.api.Adapter<GetCountriesQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override public fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetCountriesQuery.Data {
        var stat: GetCountriesQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballNodeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "stat" is reported through missingField, so Data is never built with
        // a missing stat.
        if (stat == null) {
            com.apollographql.apollo.api.missingField(reader, "stat")
        }
        return GetCountriesQuery.Data (
    stat = stat!!
        )
    }

    override public fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        `value`: GetCountriesQuery.Data,
    ) {
            writer.name("stat")
        FootballNodeAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
