/*
 * Reads and writes the top-level data of GetPlayerInjuriesQuery, whose only field is the required
 * stat object, handled by FootballAdapter32 wrapped in obj(). fromJson keeps the stat value it
 * reads and ends the loop on any selectName result other than 0. toJson writes the name and then
 * the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

object SingleStatAdapter : Adapter<GetPlayerInjuriesQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerInjuriesQuery.Data {
        var stat: GetPlayerInjuriesQuery.Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat =
                    FootballAdapter32.obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without stat fails here, because missingField throws instead of a Data being
        // returned.
        return GetPlayerInjuriesQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerInjuriesQuery.Data,
    ) {
        writer.name("stat")
        FootballAdapter32.obj()
            .toJson(writer, customScalarAdapters, value.stat)
    }
}
